// Stands in for datatransport's Uploader, as the runtime takes it.
package transport

class UploadWorker {
    /** Uploads the events stored for [context]; nothing is sent from here, no server being rebuilt. */
    fun upload(context: EventContext, attemptNumber: Int) {
    }
}
