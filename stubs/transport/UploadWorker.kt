// Stands in for datatransport's Uploader, as the runtime takes it.
package transport

class UploadWorker
