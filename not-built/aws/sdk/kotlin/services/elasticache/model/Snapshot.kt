package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents a copy of an entire Redis cluster as of the time when the snapshot was taken.
 */
public class Snapshot private constructor(builder: Builder) {
    /**
     * The ARN (Amazon Resource Name) of the snapshot.
     */
    public val arn: String? = builder.arn

    /**
     * Whether to opt-in to the next auto minor version upgrade campaign.
     */
    public val autoMinorVersionUpgrade: Boolean = builder.autoMinorVersionUpgrade

    /**
     * Indicates the status of automatic failover for the snapshot's replication group.
     */
    public val automaticFailover: AutomaticFailoverStatus? = builder.automaticFailover

    /**
     * The date and time when the cluster was created.
     */
    public val cacheClusterCreateTime: Instant? = builder.cacheClusterCreateTime

    /**
     * The user-supplied identifier of the source cluster.
     */
    public val cacheClusterId: String? = builder.cacheClusterId

    /**
     * The name of the compute and memory capacity node type for the source cluster.
     */
    public val cacheNodeType: String? = builder.cacheNodeType

    /**
     * The cache parameter group that is associated with the source cluster.
     */
    public val cacheParameterGroupName: String? = builder.cacheParameterGroupName

    /**
     * The name of the cache subnet group associated with the source cluster.
     */
    public val cacheSubnetGroupName: String? = builder.cacheSubnetGroupName

    /**
     * Enables data tiering.
     */
    public val dataTiering: DataTieringStatus? = builder.dataTiering

    /**
     * The name of the cache engine (`memcached` or `redis`) used by the source cluster.
     */
    public val engine: String? = builder.engine

    /**
     * The version of the cache engine version that is used by the source cluster.
     */
    public val engineVersion: String? = builder.engineVersion

    /**
     * The ID of the KMS key used to encrypt the snapshot.
     */
    public val kmsKeyId: String? = builder.kmsKeyId

    /**
     * A list of the cache nodes in the source cluster.
     */
    public val nodeSnapshots: List<NodeSnapshot>? = builder.nodeSnapshots

    /**
     * The number of cache nodes in the source cluster.
     */
    public val numCacheNodes: Int? = builder.numCacheNodes

    /**
     * The number of node groups (shards) for this Redis (cluster mode enabled) cluster.
     */
    public val numNodeGroups: Int? = builder.numNodeGroups

    /**
     * The port number used by each cache node in the source cluster.
     */
    public val port: Int? = builder.port

    /**
     * The name of the Availability Zone in which the source cluster is located.
     */
    public val preferredAvailabilityZone: String? = builder.preferredAvailabilityZone

    /**
     * Specifies the weekly time range during which maintenance on the cluster is performed.
     */
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow

    /**
     * The ARN (Amazon Resource Name) of the preferred outpost.
     */
    public val preferredOutpostArn: String? = builder.preferredOutpostArn

    /**
     * A description of the source replication group.
     */
    public val replicationGroupDescription: String? = builder.replicationGroupDescription

    /**
     * The unique identifier of the source replication group.
     */
    public val replicationGroupId: String? = builder.replicationGroupId

    /**
     * The name of a snapshot.
     */
    public val snapshotName: String? = builder.snapshotName

    /**
     * For an automatic snapshot, the number of days for which ElastiCache retains the snapshot before deleting it.
     */
    public val snapshotRetentionLimit: Int? = builder.snapshotRetentionLimit

    /**
     * Indicates whether the snapshot is from an automatic backup (`automated`) or was created manually (`manual`).
     */
    public val snapshotSource: String? = builder.snapshotSource

    /**
     * The current state of the snapshot.
     */
    public val snapshotStatus: String? = builder.snapshotStatus

    /**
     * The daily time range (in UTC) during which ElastiCache begins taking a daily snapshot of your cluster.
     */
    public val snapshotWindow: String? = builder.snapshotWindow

    /**
     * The Amazon Resource Name (ARN) for the topic used by the source cluster for publishing notifications.
     */
    public val topicArn: String? = builder.topicArn

    /**
     * The Amazon Virtual Private Cloud identifier (VPC ID) of the cache subnet group for the source cluster.
     */
    public val vpcId: String? = builder.vpcId

    /**
     * Lets callers write Snapshot { ... }. The block runs on a fresh Builder, so any property it
     * leaves unset stays null, and autoMinorVersionUpgrade stays false.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Snapshot = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order, and every field is printed, including kmsKeyId and the
     * full nodeSnapshots list. Only the last field has no trailing comma. Keep that in mind when
     * adding a field.
     */
    override fun toString(): String = buildString {
        append("Snapshot(")
        append("arn=$arn,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("automaticFailover=$automaticFailover,")
        append("cacheClusterCreateTime=$cacheClusterCreateTime,")
        append("cacheClusterId=$cacheClusterId,")
        append("cacheNodeType=$cacheNodeType,")
        append("cacheParameterGroupName=$cacheParameterGroupName,")
        append("cacheSubnetGroupName=$cacheSubnetGroupName,")
        append("dataTiering=$dataTiering,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("kmsKeyId=$kmsKeyId,")
        append("nodeSnapshots=$nodeSnapshots,")
        append("numCacheNodes=$numCacheNodes,")
        append("numNodeGroups=$numNodeGroups,")
        append("port=$port,")
        append("preferredAvailabilityZone=$preferredAvailabilityZone,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("preferredOutpostArn=$preferredOutpostArn,")
        append("replicationGroupDescription=$replicationGroupDescription,")
        append("replicationGroupId=$replicationGroupId,")
        append("snapshotName=$snapshotName,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotSource=$snapshotSource,")
        append("snapshotStatus=$snapshotStatus,")
        append("snapshotWindow=$snapshotWindow,")
        append("topicArn=$topicArn,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * This must use exactly the same fields as equals(). Otherwise two equal Snapshots could hash
     * differently and be lost in hash-based sets and maps. A null field adds 0. For example, with
     * arn null the result starts at 0. With autoMinorVersionUpgrade false, it then becomes 31 * 0
     * + false.hashCode(), which is 1237 on the JVM.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // autoMinorVersionUpgrade is a non-null Boolean, so it needs no null fallback, unlike the
        // fields around it.
        result = 31 * result + (autoMinorVersionUpgrade.hashCode())
        result = 31 * result + (automaticFailover?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterCreateTime?.hashCode() ?: 0)
        result = 31 * result + (cacheClusterId?.hashCode() ?: 0)
        result = 31 * result + (cacheNodeType?.hashCode() ?: 0)
        result = 31 * result + (cacheParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (cacheSubnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (dataTiering?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        // List.hashCode depends on the elements and their order. Two lists with the same
        // NodeSnapshots in a different order hash differently.
        result = 31 * result + (nodeSnapshots?.hashCode() ?: 0)
        // Int values are added directly, since an Int's hash is its own value. So null and 0 hash
        // alike here. That is allowed because equals() still tells them apart.
        result = 31 * result + (numCacheNodes ?: 0)
        result = 31 * result + (numNodeGroups ?: 0)
        result = 31 * result + (port ?: 0)
        result = 31 * result + (preferredAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (preferredOutpostArn?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        result = 31 * result + (snapshotName?.hashCode() ?: 0)
        // snapshotRetentionLimit is a nullable Int like numCacheNodes and port. It is hashed the
        // same way, and null counts as 0.
        result = 31 * result + (snapshotRetentionLimit ?: 0)
        result = 31 * result + (snapshotSource?.hashCode() ?: 0)
        result = 31 * result + (snapshotStatus?.hashCode() ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        result = 31 * result + (topicArn?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality compares every field by value. A Snapshot equals any other Snapshot with the same
     * field values, not only itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Snapshot is not open, so this exact-class check accepts the same objects an `is
        // Snapshot` check would.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast cannot fail.
        other as Snapshot

        // Fields are compared in declaration order, and the first mismatch returns early. This
        // order is kept the same as in hashCode and toString so a missing field is easy to spot.
        if (arn != other.arn) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (automaticFailover != other.automaticFailover) return false
        if (cacheClusterCreateTime != other.cacheClusterCreateTime) return false
        if (cacheClusterId != other.cacheClusterId) return false
        if (cacheNodeType != other.cacheNodeType) return false
        if (cacheParameterGroupName != other.cacheParameterGroupName) return false
        if (cacheSubnetGroupName != other.cacheSubnetGroupName) return false
        if (dataTiering != other.dataTiering) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (kmsKeyId != other.kmsKeyId) return false
        // List equality is element by element and depends on order. A null list and an empty list
        // are not equal.
        if (nodeSnapshots != other.nodeSnapshots) return false
        if (numCacheNodes != other.numCacheNodes) return false
        if (numNodeGroups != other.numNodeGroups) return false
        if (port != other.port) return false
        if (preferredAvailabilityZone != other.preferredAvailabilityZone) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (preferredOutpostArn != other.preferredOutpostArn) return false
        if (replicationGroupDescription != other.replicationGroupDescription) return false
        if (replicationGroupId != other.replicationGroupId) return false
        if (snapshotName != other.snapshotName) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotSource != other.snapshotSource) return false
        if (snapshotStatus != other.snapshotStatus) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (topicArn != other.topicArn) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Snapshot = Builder(this).apply(block).build()

    /**
     * This is a mutable holder for the Snapshot fields. Its defaults must match what Snapshot
     * should report for unset values, because the Snapshot constructor reads them unchanged.
     */
    public class Builder {
        /**
         * The ARN (Amazon Resource Name) of the snapshot.
         */
        public var arn: String? = null

        /**
         * Whether to opt-in to the next auto minor version upgrade campaign.
         */
        public var autoMinorVersionUpgrade: Boolean = false

        /**
         * Indicates the status of automatic failover for the snapshot's replication group.
         */
        public var automaticFailover: AutomaticFailoverStatus? = null

        /**
         * The date and time when the cluster was created.
         */
        public var cacheClusterCreateTime: Instant? = null

        /**
         * The user-supplied identifier of the source cluster.
         */
        public var cacheClusterId: String? = null

        /**
         * The name of the compute and memory capacity node type for the source cluster.
         */
        public var cacheNodeType: String? = null

        /**
         * The cache parameter group that is associated with the source cluster.
         */
        public var cacheParameterGroupName: String? = null

        /**
         * The name of the cache subnet group associated with the source cluster.
         */
        public var cacheSubnetGroupName: String? = null

        /**
         * Enables data tiering.
         */
        public var dataTiering: DataTieringStatus? = null

        /**
         * The name of the cache engine (`memcached` or `redis`) used by the source cluster.
         */
        public var engine: String? = null

        /**
         * The version of the cache engine version that is used by the source cluster.
         */
        public var engineVersion: String? = null

        /**
         * The ID of the KMS key used to encrypt the snapshot.
         */
        public var kmsKeyId: String? = null

        /**
         * A list of the cache nodes in the source cluster.
         */
        public var nodeSnapshots: List<NodeSnapshot>? = null

        /**
         * The number of cache nodes in the source cluster.
         */
        public var numCacheNodes: Int? = null

        /**
         * The number of node groups (shards) for this Redis (cluster mode enabled) cluster.
         */
        public var numNodeGroups: Int? = null

        /**
         * The port number used by each cache node in the source cluster.
         */
        public var port: Int? = null

        /**
         * The name of the Availability Zone in which the source cluster is located.
         */
        public var preferredAvailabilityZone: String? = null

        /**
         * Specifies the weekly time range during which maintenance on the cluster is performed.
         */
        public var preferredMaintenanceWindow: String? = null

        /**
         * The ARN (Amazon Resource Name) of the preferred outpost.
         */
        public var preferredOutpostArn: String? = null

        /**
         * A description of the source replication group.
         */
        public var replicationGroupDescription: String? = null

        /**
         * The unique identifier of the source replication group.
         */
        public var replicationGroupId: String? = null

        /**
         * The name of a snapshot.
         */
        public var snapshotName: String? = null

        /**
         * For an automatic snapshot, the number of days for which ElastiCache retains the snapshot before deleting it.
         */
        public var snapshotRetentionLimit: Int? = null

        /**
         * Indicates whether the snapshot is from an automatic backup (`automated`) or was created manually (`manual`).
         */
        public var snapshotSource: String? = null

        /**
         * The current state of the snapshot.
         */
        public var snapshotStatus: String? = null

        /**
         * The daily time range (in UTC) during which ElastiCache begins taking a daily snapshot of your cluster.
         */
        public var snapshotWindow: String? = null

        /**
         * The Amazon Resource Name (ARN) for the topic used by the source cluster for publishing notifications.
         */
        public var topicArn: String? = null

        /**
         * The Amazon Virtual Private Cloud identifier (VPC ID) of the cache subnet group for the source cluster.
         */
        public var vpcId: String? = null

        // A new builder starts with every property null except autoMinorVersionUpgrade, which is
        // false. An empty build therefore yields a Snapshot whose only non-null value is false.
        public constructor()

        // Every field listed in the class must be copied here. A field left out would be silently
        // reset to its default by copy(). This constructor shares the nodeSnapshots list reference
        // with the source Snapshot.
        @PublishedApi
        internal constructor(x: Snapshot) : this() {
            // Plain assignment works here because the source's values are already immutable or are
            // shared on purpose. Instant and String values are reused as they are.
            this.arn = x.arn
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.automaticFailover = x.automaticFailover
            this.cacheClusterCreateTime = x.cacheClusterCreateTime
            this.cacheClusterId = x.cacheClusterId
            this.cacheNodeType = x.cacheNodeType
            this.cacheParameterGroupName = x.cacheParameterGroupName
            this.cacheSubnetGroupName = x.cacheSubnetGroupName
            this.dataTiering = x.dataTiering
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.kmsKeyId = x.kmsKeyId
            this.nodeSnapshots = x.nodeSnapshots
            this.numCacheNodes = x.numCacheNodes
            this.numNodeGroups = x.numNodeGroups
            this.port = x.port
            this.preferredAvailabilityZone = x.preferredAvailabilityZone
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.preferredOutpostArn = x.preferredOutpostArn
            this.replicationGroupDescription = x.replicationGroupDescription
            this.replicationGroupId = x.replicationGroupId
            this.snapshotName = x.snapshotName
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotSource = x.snapshotSource
            this.snapshotStatus = x.snapshotStatus
            this.snapshotWindow = x.snapshotWindow
            this.topicArn = x.topicArn
            this.vpcId = x.vpcId
        }

        // Each call builds a new Snapshot from the builder's current values. Changing the builder
        // afterwards does not affect Snapshots already built, apart from a list object they share.
        // The constructor is private, so this is the only way to create an instance.
        @PublishedApi
        internal fun build(): Snapshot = Snapshot(this)
    }
}
