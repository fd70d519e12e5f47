/*
 * Builds ProtectedValue instances for single files or SharedPreferences entries. Each one gets a
 * storage key ("file:" plus the file name, or "prefs:" plus namespace and key) and the lock object
 * registered under that key in lockRegistry, so every value opened on the same key serializes its
 * reads and writes. deleteFile takes that same lock before removing the file.
 */
package app.secure;

import app.iptv.SecureStore;
import app.ui.main.FailureReporter;

import portal.EncryptedInstallationStore;

import android.content.SharedPreferences;
import android.util.AtomicFile;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtectedStorage {
    // One lock object per storage key, shared by every value opened on that key
    public static final ConcurrentHashMap lockRegistry = new ConcurrentHashMap();

    public static ProtectedValue openFile(File file, K4.c_2 scheduler) {
        String fileName = file.getName();
        // Only the file name forms the key, so files with the same name in different directories
        // share one lock. A name outside the allowed characters makes the ProtectedValue
        // constructor throw.
        return open("file:" + fileName, new FileStorage(file), scheduler);
    }

    public static void deleteFile(File file) {
        ConcurrentHashMap concurrentHashMap = lockRegistry;
        String key = "file:" + file.getName();
        Object lock = concurrentHashMap.get(key);
        // If another thread registers a lock between get and putIfAbsent, its object is adopted,
        // so all callers end up holding the same lock.
        if (lock == null) {
            lock = new Object();
            Object existing = concurrentHashMap.putIfAbsent(key, lock);
            if (existing != null) {
                lock = existing;
            }
        }
        synchronized (lock) {
            new AtomicFile(file).delete();
        }
    }

    public static ProtectedValue openPreferences(SharedPreferences sharedPreferences, String namespace, String key, K4.c_2 scheduler) {
        // The whole purpose must match ProtectedValue's pattern, so namespace and key may only use
        // letters, digits, underscore, dot, colon and hyphen.
        return open("prefs:" + namespace + ":" + key, new EncryptedInstallationStore(sharedPreferences, key), scheduler);
    }

    public static ProtectedValue open(String purpose, ValueStorage store, K4.c_2 scheduler) {
        // These two references are bound to SecureStore.INSTANCE's encrypt and decrypt and are
        // passed on as encryptor and decryptor, in that order.
        B0.s_2 apkInfoReader = new B0.s_2(1, SecureStore.INSTANCE, SecureStore.class, "encrypt", "encrypt(Ljava/lang/String;)Ljava/lang/String;", 0, 3);
        B0.s_2 apkInfoReader2 = new B0.s_2(1, SecureStore.INSTANCE, SecureStore.class, "decrypt", "decrypt(Ljava/lang/String;)Ljava/lang/String;", 0, 4);
        FailureReporter sharedDefaults = FailureReporter.INSTANCE;
        B0.r_2 screenActionRef = new B0.r_2(0, sharedDefaults, FailureReporter.class, "reportFailure", "reportFailure$app_release()V", 0, 7);
        ConcurrentHashMap concurrentHashMap = lockRegistry;
        Object obj = concurrentHashMap.get(purpose);
        if (obj == null) {
            obj = new Object();
            Object existing = concurrentHashMap.putIfAbsent(purpose, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        return new ProtectedValue(purpose, store, apkInfoReader, apkInfoReader2, scheduler, screenActionRef, obj);
    }
}
