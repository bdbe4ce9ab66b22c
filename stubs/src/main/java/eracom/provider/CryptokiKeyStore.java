/* Stand-in for the ERACOM CRYPTOKI key store, whose keys live in the hardware module: plain, one JDK JCEKS key store in memory for the life of the JVM, entries without passwords; see README. */
package eracom.provider;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.Enumeration;

/**
 * Keeps every entry in one JCEKS store shared by all instances for the life of the JVM. The
 * password given to get or set a key is ignored in favour of an empty one, so any password, or
 * none, reads any key. Store errors come out as the unchecked ProviderException.
 */
public class CryptokiKeyStore extends KeyStoreSpi {

    private static final char[] NO_PASSWORD = new char[0];

    private static final KeyStore STORE;

    static {
        try {
            STORE = KeyStore.getInstance("JCEKS");
            STORE.load(null, null);
        }
        catch (Exception e) {
            throw new ProviderException(e);
        }
    }

    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            return STORE.getKey(alias, NO_PASSWORD);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        STORE.setKeyEntry(alias, key, NO_PASSWORD, chain);
    }

    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        STORE.setKeyEntry(alias, key, chain);
    }

    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        STORE.setCertificateEntry(alias, cert);
    }

    public void engineDeleteEntry(String alias) throws KeyStoreException {
        STORE.deleteEntry(alias);
    }

    public Certificate[] engineGetCertificateChain(String alias) {
        try {
            return STORE.getCertificateChain(alias);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public Certificate engineGetCertificate(String alias) {
        try {
            return STORE.getCertificate(alias);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public String engineGetCertificateAlias(Certificate cert) {
        try {
            return STORE.getCertificateAlias(cert);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public Date engineGetCreationDate(String alias) {
        try {
            return STORE.getCreationDate(alias);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public Enumeration engineAliases() {
        try {
            return STORE.aliases();
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public boolean engineContainsAlias(String alias) {
        try {
            return STORE.containsAlias(alias);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public int engineSize() {
        try {
            return STORE.size();
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public boolean engineIsKeyEntry(String alias) {
        try {
            return STORE.isKeyEntry(alias);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    public boolean engineIsCertificateEntry(String alias) {
        try {
            return STORE.isCertificateEntry(alias);
        }
        catch (KeyStoreException e) {
            throw new ProviderException(e);
        }
    }

    /**
     * The module's store is always there: nothing to read.
     */
    public void engineLoad(InputStream stream, char[] password) {
    }

    /**
     * The module keeps its keys itself: nothing to write.
     */
    public void engineStore(OutputStream stream, char[] password) {
    }
}
