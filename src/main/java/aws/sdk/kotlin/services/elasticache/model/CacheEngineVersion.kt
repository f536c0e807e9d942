package aws.sdk.kotlin.services.elasticache.model

/**
 * Provides the identifiers for the different compatibility matrices associated with the engine (memcached, redis) and version combination for various ElastiCache product offerings.
 */
public class CacheEngineVersion private constructor(builder: Builder) {
    /**
     * The description of the engine.
     */
    public val cacheEngineDescription: String? = builder.cacheEngineDescription

    /**
     * The description of the engine version.
     */
    public val cacheEngineVersionDescription: String? = builder.cacheEngineVersionDescription

    /**
     * The name of the compatible ElastiCache cache parameter group family.
     */
    public val cacheParameterGroupFamily: String? = builder.cacheParameterGroupFamily

    /**
     * The name of the cache engine.
     */
    public val engine: String? = builder.engine

    /**
     * The version number of the cache engine.
     */
    public val engineVersion: String? = builder.engineVersion

    public companion object {
        public inline operator fun invoke(block: CacheEngineVersion.Builder.() -> kotlin.Unit): CacheEngineVersion = CacheEngineVersion.Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null, so an unset field and one holding the string "null" look
     * alike.
     */
    override fun toString(): String = buildString {
        append("CacheEngineVersion(")
        append("cacheEngineDescription=$cacheEngineDescription,")
        append("cacheEngineVersionDescription=$cacheEngineVersionDescription,")
        append("cacheParameterGroupFamily=$cacheParameterGroupFamily,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion")
        append(")")
    }

    /**
     * Multiplies by 31 and adds each field in order, with null fields counting as 0 and Int
     * overflow wrapping. With only engineVersion set, the result is that string's hash; with only
     * cacheEngineDescription set to hash h, it is h * 923521 (31^4). Reordering the fields changes
     * every hash.
     */
    override fun hashCode(): Int {
        var result = cacheEngineDescription?.hashCode() ?: 0
        result = 31 * result + (cacheEngineVersionDescription?.hashCode() ?: 0)
        result = 31 * result + (cacheParameterGroupFamily?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same five fields as hashCode, so equal instances hash alike; the classes must
     * match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheEngineVersion

        if (cacheEngineDescription != other.cacheEngineDescription) return false
        if (cacheEngineVersionDescription != other.cacheEngineVersionDescription) return false
        if (cacheParameterGroupFamily != other.cacheParameterGroupFamily) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false

        return true
    }

    /**
     * The original stays unchanged: the builder starts with all five fields copied, then the block
     * overrides any of them.
     */
    public inline fun copy(block: CacheEngineVersion.Builder.() -> kotlin.Unit = {}): CacheEngineVersion =
        Builder(this).apply(block).build()


    public class Builder {
        /**
         * The description of the engine.
         */
        public var cacheEngineDescription: kotlin.String? = null

        /**
         * The description of the engine version.
         */
        public var cacheEngineVersionDescription: kotlin.String? = null

        /**
         * The name of the compatible ElastiCache cache parameter group family.
         */
        public var cacheParameterGroupFamily: kotlin.String? = null

        /**
         * The name of the cache engine.
         */
        public var engine: kotlin.String? = null

        /**
         * The version number of the cache engine.
         */
        public var engineVersion: kotlin.String? = null

        public constructor() {
        }

        // Must list every property; a field left out here would be reset to null by copy.
        @PublishedApi
        internal constructor(x: CacheEngineVersion) : this() {
            this.cacheEngineDescription = x.cacheEngineDescription
            this.cacheEngineVersionDescription = x.cacheEngineVersionDescription
            this.cacheParameterGroupFamily = x.cacheParameterGroupFamily
            this.engine = x.engine
            this.engineVersion = x.engineVersion
        }

        @PublishedApi
        internal fun build(): CacheEngineVersion = CacheEngineVersion(this)
    }
}
