// Stands in for Firestore's ComponentProvider.
package core

interface ComponentProvider
