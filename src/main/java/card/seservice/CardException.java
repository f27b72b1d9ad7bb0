package card.seservice;

/**
 *
 * 用于SE卡操作的异常
 */
public final class CardException extends Exception {
}
