package unnamed;

import android.util.Base64;

/**
 * The certificates SignatureVerifier accepts, as Base64 of their DER bytes; the first is the one
 * checked alone. The service's own certificates are not part of this project, so the entry is a
 * placeholder certificate made for it.
 */
final class KnownSignatures {
    static final KnownSignature[] signatures = {
        certificate("MIIBbzCCARSgAwIBAgIJAOPUgOX8gulIMAoGCCqGSM49BAMCMCoxKDAmBgNVBAMTH1BsYWNlaG9sZGVyIHNpZ25pbmcgY2VydGlmaWNhdGUwIBcNMjYxMjE4MTI0MTU2WhgPMjEyNjExMjQxMjQxNTZaMCoxKDAmBgNVBAMTH1BsYWNlaG9sZGVyIHNpZ25pbmcgY2VydGlmaWNhdGUwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQSw607AkgLimbk2cOCx5/rHGqE9anwCAaPSoff6S0Tqd5qo+NqPPX1DaObcOM4Lh7P6uyDTHCUn5UexlD6vVjXoyEwHzAdBgNVHQ4EFgQUr51hv01imd0bMcbBwEo68EbsoWswCgYIKoZIzj0EAwIDSQAwRgIhAN31i4A2LoFOEw05jV/aPWkQgLpEEwjZabSF/3sKpvWwAiEA7z4VnU23ro/8ENdlGZRAczlLiBAIoiXtAcUBOD1jbq8="),
    };

    private static KnownSignature certificate(String base64) {
        return new KnownSignature(Base64.decode(base64, Base64.DEFAULT));
    }
}
