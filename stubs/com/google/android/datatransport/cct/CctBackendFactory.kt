// Stands in for datatransport's CctBackendFactory (transport-backend-cct, an AAR).
package com.google.android.datatransport.cct

open class CctBackendFactory
