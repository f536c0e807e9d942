package aws.sdk.kotlin.services.elasticache.model

/**
 * How a user signs in.
 */
public sealed class AuthenticationType {
    public data object NoPassword : AuthenticationType()

    public data object Password : AuthenticationType()

    /**
     * A type this client does not know, kept as the service sent it.
     */
    public data class SdkUnknown(val value: kotlin.String) : AuthenticationType()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Password" becomes SdkUnknown("Password"). An
         * unknown value keeps its text instead of failing.
         */
        public fun fromValue(value: kotlin.String): AuthenticationType = when (value) {
            "no-password" -> NoPassword
            "password" -> Password
            else -> SdkUnknown(value)
        }
    }
}
