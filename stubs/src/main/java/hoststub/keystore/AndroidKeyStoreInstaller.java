// Host stand-in for the device framework step that registers the "AndroidKeyStore" provider
// before any app code runs: a content provider that the manifest declares, so the host creates
// it ahead of Application.onCreate and it installs AndroidKeyStoreProvider.
package hoststub.keystore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class AndroidKeyStoreInstaller extends ContentProvider {
    @Override
    public boolean onCreate() {
        AndroidKeyStoreProvider.install();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
