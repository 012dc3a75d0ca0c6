package life.league.networking.utils
