package life.league.genesis.commons.widget.question
