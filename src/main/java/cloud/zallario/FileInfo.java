/*
 * Plain holder for a file's path, name and encode value; toString prints all three quoted, with a
 * FileBuilder label.
 */
package cloud.zallario;

public class FileInfo {
    public String path;
    public String fileName;
    public String encode;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FileBuilder{");
        sb.append("path='").append(path).append('\'');
        sb.append(", fileName='").append(fileName).append('\'');
        sb.append(", encode='").append(encode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
