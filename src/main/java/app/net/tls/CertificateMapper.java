/*
 * Single-method interface that maps one X509 certificate to another; each implementation decides
 * the mapping.
 */
package app.net.tls;

import java.security.cert.X509Certificate;

public interface CertificateMapper {

    X509Certificate mapCertificate(X509Certificate chain);

}
