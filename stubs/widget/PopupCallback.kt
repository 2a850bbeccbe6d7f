// Stands in for appcompat's ActionMenuPresenter.PopupPresenterCallback (only the type is used).
package widget

interface PopupCallback
