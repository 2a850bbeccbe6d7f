// javax.inject's Provider under the second name the merged Dagger factories use.
package inject

typealias InstanceProvider = Provider
