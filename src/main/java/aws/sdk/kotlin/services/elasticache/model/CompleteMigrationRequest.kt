package aws.sdk.kotlin.services.elasticache.model

public class CompleteMigrationRequest private constructor(builder: Builder) {
    /**
     * Forces the migration to stop without ensuring that data is properly synchronized.
     */
    public val force: kotlin.Boolean = builder.force

    /**
     * The ID of the replication group to which data is being migrated.
     */
    public val replicationGroupId: kotlin.String? = builder.replicationGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CompleteMigrationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CompleteMigrationRequest(")
        // The trailing comma separates fields; the last field is appended without one.
        append("force=$force,")
        append("replicationGroupId=$replicationGroupId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines fields in declaration order with multiplier 31. With force = false (hash 1237)
        // and a null replicationGroupId, the result is 31 * 1237 + 0 = 38347.
        var result = force.hashCode()
        result = 31 * result + (replicationGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes rather than using is, so equality holds only between instances of
        // this same class.
        if (other == null || this::class != other::class) return false

        other as CompleteMigrationRequest

        if (force != other.force) return false
        if (replicationGroupId != other.replicationGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CompleteMigrationRequest = Builder(this).apply(block).build()

    /**
     * force is a non-null Boolean defaulting to false, so a request built without setting it never
     * forces the migration to stop.
     */
    public class Builder {
        /**
         * Forces the migration to stop without ensuring that data is properly synchronized.
         */
        public var force: kotlin.Boolean = false

        /**
         * The ID of the replication group to which data is being migrated.
         */
        public var replicationGroupId: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CompleteMigrationRequest) : this() {
            this.force = x.force
            this.replicationGroupId = x.replicationGroupId
        }

        @PublishedApi
        internal fun build(): CompleteMigrationRequest = CompleteMigrationRequest(this)
    }
}
