package aws.sdk.kotlin.services.elasticache.model

/**
 * Result of changing a user group. Every field is nullable and holds whatever the builder was
 * given.
 */
public class ModifyUserGroupResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the user group.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The engine the user group is for.
     */
    public val engine: kotlin.String? = builder.engine

    /**
     * The lowest engine version that supports the user group.
     */
    public val minimumEngineVersion: kotlin.String? = builder.minimumEngineVersion

    /**
     * The users being added to or removed from the group.
     */
    public val pendingChanges: UserGroupPendingChanges? = builder.pendingChanges

    /**
     * The IDs of the replication groups that use the user group.
     */
    public val replicationGroups: List<kotlin.String>? = builder.replicationGroups

    /**
     * The user group's status.
     */
    public val status: kotlin.String? = builder.status

    /**
     * The ID of the user group.
     */
    public val userGroupId: kotlin.String? = builder.userGroupId

    /**
     * The IDs of the users in the group.
     */
    public val userIds: List<kotlin.String>? = builder.userIds

    /**
     * Lists every field in declaration order; nulls print as "null" and lists use their own
     * toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ModifyUserGroupResponse(")
        append("arn=$arn,")
        append("engine=$engine,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        // The nested value prints through UserGroupPendingChanges.toString.
        append("pendingChanges=$pendingChanges,")
        append("replicationGroups=$replicationGroups,")
        append("status=$status,")
        append("userGroupId=$userGroupId,")
        append("userIds=$userIds")
        append(")")
    }

    /**
     * Fields are read when build runs; reassigning a builder property afterwards leaves a built
     * response unchanged.
     */
    public class Builder {
        public var arn: kotlin.String? = null
        public var engine: kotlin.String? = null
        public var minimumEngineVersion: kotlin.String? = null
        public var pendingChanges: UserGroupPendingChanges? = null
        public var replicationGroups: List<kotlin.String>? = null
        public var status: kotlin.String? = null
        public var userGroupId: kotlin.String? = null
        public var userIds: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ModifyUserGroupResponse = ModifyUserGroupResponse(this)
    }
}
