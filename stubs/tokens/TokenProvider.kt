// Stands in for Firebase's internal auth token provider.
package tokens

interface TokenProvider
