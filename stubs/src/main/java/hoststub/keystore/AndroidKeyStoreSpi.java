// Stand-in for the device's "AndroidKeyStore" KeyStore (see AndroidKeyStoreProvider): serves the
// key pairs that AndroidKeyPairGeneratorSpi stored, each public key wrapped in a certificate.
package hoststub.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

public final class AndroidKeyStoreSpi extends KeyStoreSpi {
    private final Map<String, KeyPair> entries = AndroidKeyStoreProvider.ENTRIES;

    @Override
    public Key engineGetKey(String alias, char[] password) {
        KeyPair pair = entries.get(alias);
        return pair == null ? null : pair.getPrivate();
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        Certificate certificate = engineGetCertificate(alias);
        return certificate == null ? null : new Certificate[] {certificate};
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        KeyPair pair = entries.get(alias);
        // Wraps the public key in a minimal certificate object, where the device keystore returns
        // a self-signed X.509 certificate.
        return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        // Gives the time of the call, not the entry's creation time that the device keystore
        // reports.
        return entries.containsKey(alias) ? new Date() : null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        // Import is refused here, while the device keystore accepts keys set with a certificate
        // chain.
        throw new KeyStoreException("Entries are made through KeyPairGenerator");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Entries are made through KeyPairGenerator");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        throw new KeyStoreException("Entries are made through KeyPairGenerator");
    }

    @Override
    public void engineDeleteEntry(String alias) {
        entries.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(entries.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return entries.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return entries.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return entries.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (Map.Entry<String, KeyPair> entry : entries.entrySet()) {
            if (entry.getValue().getPublic().equals(cert.getPublicKey())) return entry.getKey();
        }
        return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        // The device keeps its entries itself; nothing is written out.
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        // Entries live in the process-wide store; loading only opens it.
    }
}
