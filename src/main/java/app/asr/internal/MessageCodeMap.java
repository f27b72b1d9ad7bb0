package app.asr.internal;

// Holds no members; the message-type switch tables come from the compiler.
public abstract class MessageCodeMap {
}
