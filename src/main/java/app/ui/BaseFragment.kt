package app.ui

import androidx.fragment.app.Fragment

/** The base of the app's view-lifecycle fragments. */
abstract class BaseFragment : Fragment()
