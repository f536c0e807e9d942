package aws.sdk.kotlin.services.elasticache.model

/**
 * How a user signs in, and how many passwords the user has.
 */
public class Authentication private constructor(builder: Builder) {
    /**
     * The number of passwords the user has.
     */
    public val passwordCount: kotlin.Int? = builder.passwordCount

    /**
     * Whether the user needs a password.
     */
    public val type: AuthenticationType? = builder.type

    override fun toString(): kotlin.String = buildString {
        append("Authentication(")
        append("passwordCount=$passwordCount,")
        append("type=$type")
        append(")")
    }

    /**
     * There is no companion invoke, and build is internal, so only code inside the library creates
     * an Authentication.
     */
    public class Builder {
        /**
         * Null means the count was not given, which is distinct from 0.
         */
        public var passwordCount: kotlin.Int? = null
        public var type: AuthenticationType? = null

        @PublishedApi
        internal fun build(): Authentication = Authentication(this)
    }
}
