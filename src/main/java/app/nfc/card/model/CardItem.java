/*
 * Plain mutable record for one card data entry: the constructor sets status, kind, name, value and
 * detail, leaving text null, and toString joins name, value and detail.
 */
package app.nfc.card.model;

/** 卡档数据项 */
public final class CardItem {
    /** 数据项状态 */
    public int status = 0;

    /** 数据项类型 */
    public int kind = 2;

    public String text;

    /**
     * 名称
     */
    public String name = null;

    /**
     * 值
     */
    public String value = null;

    /**
     * 说明
     */
    public String detail = null;

    public CardItem(int status, String name, String value, String detail,
                    int kind) {
        this.status = status;
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.detail = detail;
    }

    /**
     * Null parts print as "null", e.g. name "A", value null and detail "C" give "A,null,C".
     */
    @Override
    public final String toString() {
        return name + "," + value + "," + detail;
    }
}
