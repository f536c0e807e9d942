package aws.sdk.kotlin.services.elasticache.model

/**
 * Input for changing a user. It keeps the default toString, so its passwords are not printed by
 * it.
 */
public class ModifyUserRequest private constructor(builder: Builder) {
    /**
     * The access permissions string that replaces the user's.
     */
    public val accessString: kotlin.String? = builder.accessString

    /**
     * Permissions added to the end of the user's access string.
     */
    public val appendAccessString: kotlin.String? = builder.appendAccessString

    /**
     * Whether the user signs in without a password.
     */
    public val noPasswordRequired: kotlin.Boolean? = builder.noPasswordRequired

    /**
     * The passwords that replace the user's.
     */
    public val passwords: List<kotlin.String>? = builder.passwords

    /**
     * The ID of the user to change.
     */
    public val userId: kotlin.String? = builder.userId

    public companion object {
        /**
         * Example: ModifyUserRequest { userId = "u1"; noPasswordRequired = true } leaves passwords
         * and both access strings null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyUserRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accessString: kotlin.String? = null
        public var appendAccessString: kotlin.String? = null
        public var noPasswordRequired: kotlin.Boolean? = null
        public var passwords: List<kotlin.String>? = null
        public var userId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ModifyUserRequest = ModifyUserRequest(this)
    }
}
