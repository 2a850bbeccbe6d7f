package emojiinput

typealias BatchEditConnection = android.view.inputmethod.InputConnection
