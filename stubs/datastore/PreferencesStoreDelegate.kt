// Stands in for datastore-preferences' preferencesDataStore delegate (an AAR): the name its file is made from.
package datastore

class PreferencesStoreDelegate(val name: String)
