package aws.sdk.kotlin.services.elasticache.model

/**
 * Result of changing a user. Passwords are not among its fields; authentication is a nested value.
 */
public class ModifyUserResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the user.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The user's access permissions string.
     */
    public val accessString: kotlin.String? = builder.accessString

    /**
     * How the user signs in.
     */
    public val authentication: Authentication? = builder.authentication

    /**
     * The engine the user is for.
     */
    public val engine: kotlin.String? = builder.engine

    /**
     * The lowest engine version that supports the user.
     */
    public val minimumEngineVersion: kotlin.String? = builder.minimumEngineVersion

    /**
     * The user's status.
     */
    public val status: kotlin.String? = builder.status

    /**
     * The IDs of the user groups the user belongs to.
     */
    public val userGroupIds: List<kotlin.String>? = builder.userGroupIds

    /**
     * The ID of the user.
     */
    public val userId: kotlin.String? = builder.userId

    /**
     * The name of the user.
     */
    public val userName: kotlin.String? = builder.userName

    /**
     * Prints all nine fields in declaration order, e.g.
     * ModifyUserResponse(arn=null,accessString=null,...,userName=null) for an empty builder.
     */
    override fun toString(): kotlin.String = buildString {
        append("ModifyUserResponse(")
        append("arn=$arn,")
        append("accessString=$accessString,")
        // Relies on Authentication's own toString.
        append("authentication=$authentication,")
        append("engine=$engine,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("status=$status,")
        append("userGroupIds=$userGroupIds,")
        append("userId=$userId,")
        append("userName=$userName")
        append(")")
    }

    /**
     * Properties are read when build runs; setting one afterwards does not change an already built
     * response.
     */
    public class Builder {
        public var arn: kotlin.String? = null
        public var accessString: kotlin.String? = null
        public var authentication: Authentication? = null
        public var engine: kotlin.String? = null
        public var minimumEngineVersion: kotlin.String? = null
        public var status: kotlin.String? = null
        public var userGroupIds: List<kotlin.String>? = null
        public var userId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ModifyUserResponse = ModifyUserResponse(this)
    }
}
