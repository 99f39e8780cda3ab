/*
 * Holds the outcome of a certificate check: a success flag, an error type and an optional message
 * and cause. Instances come only from the static factories, because the constructor is private,
 * and logDetails writes failed results to the debug log.
 */
package app.support;

import android.util.Log;

/**
 * Result of a certificate check.
 */
class CertificateResult {
  /**
   * Shared instance from success(), so every call returns the same object, with success true,
   * error type 3 and no message.
   */
  private final static CertificateResult DEFAULT_SUCCESS =
    new CertificateResult(
      true,
      3,
      1,
      null,
      null);

  final boolean success;
  final int errorType;
  final String message;
  final Throwable cause;

  private CertificateResult(
    final boolean success,
    final int errorType,
    final int uidCheck,
    final String message,
    final Throwable cause) {
    super();
    this.success = success;
    this.errorType = errorType;
    this.message = message;
    this.cause = cause;
  }

  @Deprecated
  static CertificateResult success() {
    return DEFAULT_SUCCESS;
  }

  /**
   * Results from this factory and from failureWithCause are failures with error type 1; only the
   * latter carries a cause.
   */
  static CertificateResult failure(String message) {
    return new CertificateResult(false,
      1,
      5,
      message,
      null);
  }

  static CertificateResult failureWithCause(String message, Throwable cause) {
    return new CertificateResult(false,
      1,
      5,
      message,
      cause);
  }

  /**
   * Although it takes an error type, this builds a successful result with that type.
   */
  static CertificateResult fromErrorCode(int errorType) {
    return new CertificateResult(true, errorType,
      1, null, null);
  }

  /**
   * Always a failure, with the error type chosen by the caller.
   */
  static CertificateResult create(int errorType, int uidCheck, String message, Throwable cause) {
    return new CertificateResult(false, errorType, uidCheck, message, cause);
  }

  /**
   * Get the error message (if any).
   * @return the message, or null if there is none.
   */
  String getMessage() {
    return message;
  }

  /**
   * Logs a failed result under the GoogleCertificatesRslt tag when DEBUG logging is enabled.
   */
  final void logDetails() {
    // Log level 3 is Log.DEBUG, so nothing is written unless the tag allows debug output, and
    // successful results never log.
    if (!success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
      if (this.cause != null) {
        Log.d("GoogleCertificatesRslt", this.getMessage(), this.cause);
      } else {
        Log.d("GoogleCertificatesRslt", this.getMessage());
      }
    }
  }
}
