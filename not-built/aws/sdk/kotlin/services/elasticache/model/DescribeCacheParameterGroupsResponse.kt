package aws.sdk.kotlin.services.elasticache.model

/**
 * Represents the output of a DescribeCacheParameterGroups operation. 
 */
public class DescribeCacheParameterGroupsResponse private constructor(builder: Builder) {
  /**
   * A list of cache parameter groups. Each element in the list contains detailed information about one cache parameter
   * group.
   * 
   */
  public val cacheParameterGroups: List<CacheParameterGroup>? = builder.cacheParameterGroups
  /**
   * Provides an identifier to allow retrieval of paginated results.
   * 
   */
  public val marker: String? = builder.marker
  public companion object {
    public operator fun invoke(block: Builder.() -> Unit): DescribeCacheParameterGroupsResponse = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("DescribeCacheParameterGroupsResponse(")
    append("cacheParameterGroups=$cacheParameterGroups,")
    append("marker=$marker)")
  }

  override fun hashCode(): Int {
    // A null list hashes to 0; a non-null list hashes by its elements, so equal contents give
    // equal hashes.
    var result = cacheParameterGroups.hashCode()
    result = 31 * result + (marker.hashCode())
    return result
  }

  /**
   * Compares the same two fields that hashCode uses, so equal responses always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DescribeCacheParameterGroupsResponse

    if (cacheParameterGroups != other.cacheParameterGroups) return false
    if (marker != other.marker) return false

    return true
  }

  public inline fun copy(block: Builder.() -> Unit = {}): DescribeCacheParameterGroupsResponse = Builder(this).apply(block).build()

  public class Builder {
    /**
     * A list of cache parameter groups. Each element in the list contains detailed information about one cache parameter
     * group.
     * 
     */
    public var cacheParameterGroups: List<CacheParameterGroup>? = null
    /**
     * Provides an identifier to allow retrieval of paginated results.
     * 
     */
    public var marker: String? = null

    public constructor()

    @PublishedApi
    internal constructor(x: DescribeCacheParameterGroupsResponse) : this() {
      // Assigns the same list reference, so the copy and the original share one list instance.
      this.cacheParameterGroups = x.cacheParameterGroups
      this.marker = x.marker
    }

    // Kept @PublishedApi because the public inline copy calls build; without it that inline
    // function would not compile.
    @PublishedApi
    internal fun build(): DescribeCacheParameterGroupsResponse = DescribeCacheParameterGroupsResponse(this)
  }
}
