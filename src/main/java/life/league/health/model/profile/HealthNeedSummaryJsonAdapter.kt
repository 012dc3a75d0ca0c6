package life.league.health.model.profile
