// Stands in for a library container of a disposable (unidentified).
package app.controls

import app.components.DisposableOwner

interface DisposableContainer {
    val disposable: DisposableOwner.Disposable?
}
