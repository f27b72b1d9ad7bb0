// Stand-in for Luban's CompressionPredicate (Luban, the image compressor, is not on Maven Central).
package top.zibin.luban;

/** Says whether the file at a path is to be compressed; the others are handed on as they are. */
public interface CompressionPredicate {
    boolean apply(String path);
}
