/* Stand-in for the ERACOM JCE provider of the hardware security module: plain, provider "ERACOM" hands the DES cipher and key generator on to the JDK's own (SunJCE) and keeps keys in CryptokiKeyStore; see README. */
package eracom.provider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

public class EracomProvider extends Provider {

    public EracomProvider() {
        super("ERACOM", 1.0, "Stand-in for the ERACOM provider: the JDK's DES, keys in a CRYPTOKI key store");
        putService(new JdkService(this, "Cipher", "DES"));
        putService(new JdkService(this, "KeyGenerator", "DES"));
        putService(new Service(this, "KeyStore", "CRYPTOKI", CryptokiKeyStore.class.getName(), null, null));
    }

    /**
     * A service whose implementation is the JDK's own one of the same type and algorithm.
     */
    private static class JdkService extends Service {

        JdkService(Provider provider, String type, String algorithm) {
            super(provider, type, algorithm, "SunJCE", null, null);
        }

        public Object newInstance(Object parameter) throws NoSuchAlgorithmException {
            return Security.getProvider("SunJCE").getService(getType(), getAlgorithm()).newInstance(parameter);
        }
    }
}
