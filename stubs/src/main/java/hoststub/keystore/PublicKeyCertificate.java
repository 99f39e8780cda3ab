// Stand-in for the self-signed certificate the device keystore keeps with each key pair (see
// AndroidKeyStoreProvider): it carries the public key, which is all that callers read.
package hoststub.keystore;

import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

final class PublicKeyCertificate extends Certificate {
    private final PublicKey publicKey;

    PublicKeyCertificate(PublicKey publicKey) {
        super("X.509");
        this.publicKey = publicKey;
    }

    @Override
    public byte[] getEncoded() throws CertificateEncodingException {
        return publicKey.getEncoded();
    }

    @Override
    public void verify(PublicKey key) {
    }

    @Override
    public void verify(PublicKey key, String sigProvider) {
    }

    @Override
    public String toString() {
        return "PublicKeyCertificate[" + publicKey.getAlgorithm() + "]";
    }

    @Override
    public PublicKey getPublicKey() {
        return publicKey;
    }
}
