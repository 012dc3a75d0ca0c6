package life.league.core.util
