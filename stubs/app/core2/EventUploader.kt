// Stands in for datatransport's Uploader: the one stand-in scheduling.Uploader.
package app.core2

typealias EventUploader = scheduling.Uploader
