package life.league.healthjourney.activities.activityToolbox.data.models.response.component

// Marker interface to represent any component attributes.
interface ComponentAttribute
