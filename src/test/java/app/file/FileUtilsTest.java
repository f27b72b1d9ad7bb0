package app.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File fileWith(String name, String text) throws IOException {
        File file = dir.newFile(name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    @Test
    public void moveFileCopiesIntoNewParentThenDeletesTheSource() throws IOException {
        File src = fileWith("src.txt", "payload");
        File dest = new File(dir.getRoot(), "sub/dest.txt");

        assertTrue(FileUtils.moveFile(src, dest, true));
        assertFalse(src.exists());
        assertEquals("payload", FileUtil2.readFileAsString(dest));
    }

    @Test
    public void moveFileRefusesAnExistingDestinationAndKeepsTheSourceWhenAsked() throws IOException {
        File src = fileWith("a.txt", "a");
        File taken = fileWith("b.txt", "b");
        assertFalse(FileUtils.moveFile(src, taken, true));
        assertEquals("b", FileUtil2.readFileAsString(taken));

        File dest = new File(dir.getRoot(), "c.txt");
        assertTrue(FileUtils.moveFile(src, dest, false));
        assertTrue(src.exists());
    }

    @Test
    public void deleteCountsAMissingFileAsDeletedButNeverADirectory() throws IOException {
        assertTrue(FileUtils.deleteFile(new File(dir.getRoot(), "missing")));
        assertFalse(FileUtils.deleteFile(dir.newFolder("folder")));
        assertFalse(FileUtils.isFile("   "));
        assertTrue(FileUtils.deleteFile(fileWith("x.txt", "x").getPath()));
    }
}
