package life.league.masonry.engine.validation
