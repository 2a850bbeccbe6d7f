package com.lanrarel.weather_api.nws.points

/** The National Weather Service answer for a point (the grid that serves a location). */
class PointsResponse
