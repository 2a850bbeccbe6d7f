/*
 * Names image formats; UNKNOWN comes first, so its ordinal is 0.
 */
package imaging

enum class ImageType {
    UNKNOWN, JPEG, PNG, GIF, WEBP, BMP
}
