package life.league.core.state
