/*
 * The ValueStorage over one file that ProtectedStorage.openFile opens: mode 29 of the R8-merged
 * app/codec/wrapper/MultiModeHolder.java (out of the build), moved here with its constructor,
 * write and read.
 */
package app.secure;

import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileStorage implements ValueStorage {
    public Object primary;
    public Object secondary;

    public FileStorage(File file) {
        // primary wraps the same file in an AtomicFile. read() checks the raw file and its ".bak"
        // sibling before opening it.
        this.secondary = file;
        this.primary = new AtomicFile(file);
    }

    @Override
    public void write(String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        AtomicFile atomicFile = (AtomicFile) this.primary;
        // AtomicFile writes to a separate file and replaces the old content only in finishWrite.
        // failWrite drops the partial write, so a failure leaves the previous value readable.
        FileOutputStream startWrite = atomicFile.startWrite();
        Charset charset;
        try {
            charset = StandardCharsets.UTF_8;
            byte[] bytes = value.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            startWrite.write(bytes);
            atomicFile.finishWrite(startWrite);
        } catch (Exception e) {
            atomicFile.failWrite(startWrite);
            throw e;
        }
        // Read the file back to confirm that the value was persisted.
        FileInputStream openRead = atomicFile.openRead();
        Intrinsics.checkNotNullExpressionValue(openRead, "openRead(...)");
        InputStreamReader inputStreamReader = new InputStreamReader(openRead, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String readText;
        try {
            readText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        // A mismatch after a successful write is reported as an IOException, so callers never
        // treat an unverified value as saved.
        if (!readText.equals(value)) {
            throw new IOException("Private storage persistence failed");
        }
    }

    @Override
    public String read() throws IOException {
        File file = (File) this.secondary;
        File parentFile = file.getParentFile();
        // A missing or unreadable parent directory is an error, not an empty result.
        if (parentFile == null || !parentFile.canRead()) {
            throw new IOException("Private storage unavailable");
        }
        // Returns null only when neither the file nor AtomicFile's ".bak" backup exists. A
        // leftover backup is still read through openRead.
        if (!file.exists() && !new File(file.getPath() + ".bak").exists()) {
            return null;
        }
        FileInputStream openRead = ((AtomicFile) this.primary).openRead();
        Intrinsics.checkNotNullExpressionValue(openRead, "openRead(...)");
        Charset charset = StandardCharsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(openRead, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String strReadAllText;
        try {
            strReadAllText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return strReadAllText;
    }
}
