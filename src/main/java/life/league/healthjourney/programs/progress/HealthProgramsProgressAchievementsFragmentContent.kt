package life.league.healthjourney.programs.progress
