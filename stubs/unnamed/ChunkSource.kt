// Stands in for the onboarding library's source of a bundle sent in chunks (not served).
package unnamed

fun interface ChunkSource {
    suspend fun readChunk(): ByteArray?
}
