package zip;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/** A subtitle archive, read with zip4j. */
public class ZipExtractor extends ZipFile {

    public ZipExtractor(String path) {
        super(path);
    }

    public ZipExtractor(File file, char[] password) {
        super(file, password);
    }

    /** Drops the entry from the archive. */
    public void extract(FileHeader header) throws ZipException {
        removeFile(header);
    }

    /** Writes the entry named fileName into dir under newName. */
    public void extractTo(String fileName, String dir, String newName) throws ZipException {
        extractFile(fileName, dir, newName);
    }

    public List<FileHeader> getEntries() throws ZipException {
        return getFileHeaders();
    }

    public List<FileHeader> listFiles() throws ZipException {
        return getFileHeaders();
    }
}
