#!/usr/bin/perl
# Cuts a generated R.java down to the symbols of its library (the AAR's R.txt, read on standard
# input; none given keeps every symbol) and drops the javadoc, so that javac can hold 170 R classes.
# Usage: build/r-filter.pl R.java [--only] < R.txt   (without --only every symbol stays)
use strict; use warnings;
my $file = shift; my $all = !@ARGV; my %keep;
while (<STDIN>) { my @f = split; next unless @f >= 3; $keep{"$f[1] $f[2]"} = 1; }
open(my $in, '<', $file) or die; my @out; my ($type, $skip) = ('', 0);
while (my $l = <$in>) {
  next if $l =~ m{^\s*(/\*|\*)};
  if ($skip) { $skip = 0 if $l =~ /};/; next; }
  if ($l =~ /static final class (\w+)/) { $type = $1; push @out, $l; next; }
  if ($l =~ /static final int(\[\])? (\w+)\s*=/) {
    if (!$all && !$keep{"$type $2"}) { $skip = 1 if $1 && $l !~ /};/; next; }
  }
  push @out, $l;
}
close $in; open(my $o, '>', $file) or die; print $o @out; close $o;
