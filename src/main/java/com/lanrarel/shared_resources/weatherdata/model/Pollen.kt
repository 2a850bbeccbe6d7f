package com.lanrarel.shared_resources.weatherdata.model

/** The pollen levels of a day, by kind (Low, Moderate, High...); null where the source gives none. */
data class Pollen(val treePollen: String?, val grassPollen: String?, val ragweedPollen: String?)
