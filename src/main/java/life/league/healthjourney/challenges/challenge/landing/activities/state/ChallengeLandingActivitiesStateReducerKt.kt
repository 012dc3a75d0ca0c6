package life.league.healthjourney.challenges.challenge.landing.activities.state
