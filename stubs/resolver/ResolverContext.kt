// Stands in for kotlinx-serialization's sealed-class serializer, as far as a descriptor built for it names it;
// no member of it is called.
package resolver

interface ResolverContext
