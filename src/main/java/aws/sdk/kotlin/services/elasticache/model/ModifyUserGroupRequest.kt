package aws.sdk.kotlin.services.elasticache.model

/**
 * Input for changing a user group's members. The builder checks nothing, so any field may be null.
 */
public class ModifyUserGroupRequest private constructor(builder: Builder) {
    /**
     * The ID of the user group to change.
     */
    public val userGroupId: kotlin.String? = builder.userGroupId

    /**
     * The IDs of the users to add to the group.
     */
    public val userIdsToAdd: List<kotlin.String>? = builder.userIdsToAdd

    /**
     * The IDs of the users to remove from the group.
     */
    public val userIdsToRemove: List<kotlin.String>? = builder.userIdsToRemove

    public companion object {
        /**
         * Example: ModifyUserGroupRequest { userGroupId = "g1" } leaves both user lists null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyUserGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var userGroupId: kotlin.String? = null
        public var userIdsToAdd: List<kotlin.String>? = null
        public var userIdsToRemove: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ModifyUserGroupRequest = ModifyUserGroupRequest(this)
    }
}
