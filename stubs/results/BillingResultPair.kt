// Stands in for the Play Billing library's result of a bundle check: a reason code, the API call and the result.
package results

import billing.BillingResult

class BillingResultPair(val reason: Int, val apiCall: Int, val billingResult: BillingResult)
