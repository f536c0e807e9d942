package aws.sdk.kotlin.services.elasticache.model

/**
 * Changes to a user group that the service has yet to apply.
 */
public class UserGroupPendingChanges private constructor(builder: Builder) {
    /**
     * The IDs of the users being added to the group.
     */
    public val userIdsToAdd: List<kotlin.String>? = builder.userIdsToAdd

    /**
     * The IDs of the users being removed from the group.
     */
    public val userIdsToRemove: List<kotlin.String>? = builder.userIdsToRemove

    /**
     * Example: one user to add and none to remove prints
     * UserGroupPendingChanges(userIdsToAdd=[u1],userIdsToRemove=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("UserGroupPendingChanges(")
        append("userIdsToAdd=$userIdsToAdd,")
        append("userIdsToRemove=$userIdsToRemove")
        append(")")
    }

    /**
     * Both lists default to null, which shows differently from an empty list in toString output.
     */
    public class Builder {
        public var userIdsToAdd: List<kotlin.String>? = null
        public var userIdsToRemove: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): UserGroupPendingChanges = UserGroupPendingChanges(this)
    }
}
