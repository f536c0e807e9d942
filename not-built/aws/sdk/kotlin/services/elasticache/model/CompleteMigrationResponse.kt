/*
 * Wraps one optional ReplicationGroup in an immutable value that can only be made through its
 * nested Builder. The companion invoke and copy each run a caller lambda on a Builder and then
 * call build, which passes that builder to the private constructor. Copy first seeds the builder
 * from an existing instance, so any field the lambda leaves alone carries over. Equality and
 * hashing depend only on replicationGroup.
 */
package aws.sdk.kotlin.services.elasticache.model

public class CompleteMigrationResponse private constructor(builder: Builder) {
    /**
     * Contains the configuration and status information of a replication group.
     */
    public val replicationGroup: ReplicationGroup? = builder.replicationGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CompleteMigrationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CompleteMigrationResponse(")
        append("replicationGroup=$replicationGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null replicationGroup hashes to 0, so two instances without one hash alike and also
        // compare equal.
        return replicationGroup?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any other type, including subclasses, so equals stays
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as CompleteMigrationResponse

        if (replicationGroup != other.replicationGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CompleteMigrationResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Contains the configuration and status information of a replication group.
         */
        public var replicationGroup: ReplicationGroup? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CompleteMigrationResponse) : this() {
            this.replicationGroup = x.replicationGroup
        }

        @PublishedApi
        internal fun build(): CompleteMigrationResponse = CompleteMigrationResponse(this)

        public fun replicationGroup(block: ReplicationGroup.Builder.() -> kotlin.Unit) {
            // Replaces any current replicationGroup with a new one built from the block instead of
            // editing the existing value.
            this.replicationGroup = ReplicationGroup.invoke(block)
        }
    }
}
