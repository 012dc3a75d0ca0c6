package life.league.genesis.commons.widget
